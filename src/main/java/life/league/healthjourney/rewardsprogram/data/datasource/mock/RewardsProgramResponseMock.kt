/*
 * Builds a rewards-program response from a fixed JSON document kept in the source, with no network
 * or storage involved. The private string constant holds the whole payload. The single public
 * function passes that payload and the RewardsProgramResponse class to the shared Moshi-based
 * adapter, so data flows one way: string, then parser, then model object. Calls share no mutable
 * state and need no particular order. The constant must stay valid JSON whose shape the model
 * classes can read, or the function can fail at call time.
 */
package life.league.healthjourney.rewardsprogram.data.datasource.mock

import life.league.core.json.MoshiJsonAdapter
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse

/**
 * Holds one campaign tree under a single data key. The top campaign has a threshold of 1000
 * rewards-points and two child campaigns of 500 each. Each child wraps one group campaign, whose
 * leaf activities are worth 250 apiece. The first group has two required activities, so 2 × 250 =
 * 500, exactly its threshold. The second group has four optional ones, so 4 × 250 = 1000, twice
 * its 500. Every current and earnedValue is 0. Writing \\/ puts \/ into the JSON, which a JSON
 * reader turns back into /. Likewise \\n becomes a line break inside the descriptions. All parts
 * are literals, so const val is allowed.
 */
private const val REWARDS_PROGRAM_RESPONSE_MOCK = "" +
        "{\n" +
        "    \"data\": {\n" +
        "        \"campaignId\": \"3UUmsdth7RlHzSkKWDPhym\",\n" +
        "        \"campaignProgress\": {\n" +
        "            \"current\": 0,\n" +
        "            \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "            \"threshold\": 1000,\n" +
        "            \"unit\": \"rewards-points\"\n" +
        "        },\n" +
        "        \"campaignType\": \"reward\",\n" +
        "        \"completedComponentAttributes\": {\n" +
        "            \"componentAttributes\": {\n" +
        "                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/5xSdu1qUscjBblENI48dM0\\/53945457d83c85b17871a89794f3d11b\\/Completion_1.png\",\n" +
        "                \"title\": \"Completed\",\n" +
        "                \"type\": \"primary\"\n" +
        "            },\n" +
        "            \"componentType\": \"banner\"\n" +
        "        },\n" +
        "        \"endDate\": \"2023-06-29T02:46:15Z\",\n" +
        "        \"name\": \"[W&R Sample 7.05] Custom Prevention V1 ECC\",\n" +
        "        \"startDate\": \"2023-06-28T23:11:27.996122Z\",\n" +
        "        \"status\": \"completed\",\n" +
        "        \"userId\": \"b534312eb21c673fdb0e3592c7a204a7\",\n" +
        "        \"visibilityEndDate\": \"2023-09-30T23:59:59Z\",\n" +
        "        \"id\": \"dyn-camp-jG7IEUwW6SHLvb05UwunWb3qQOUj38AV1n23bVLSU9aIoKjM9ghzsuC\",\n" +
        "        \"type\": \"user-health-campaign\",\n" +
        "        \"campaign\": {\n" +
        "            \"achievementsComponentAttributes\": {\n" +
        "                \"componentAttributes\": {\n" +
        "                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1I0MeJVgrE44BWDEVvR00u\\/52809c2f1454a21542b49d5169596154\\/Badge_-_Mental_Health.png\",\n" +
        "                    \"text\": \"<p>Earn an achievement for completing this reward program.<\\/p>\",\n" +
        "                    \"title\": \"Achievements\"\n" +
        "                },\n" +
        "                \"componentType\": \"achievement\"\n" +
        "            },\n" +
        "            \"bannerComponentAttributes\": {\n" +
        "                \"componentAttributes\": {\n" +
        "                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/70N2AXRKx2p0PuWcz2987q\\/be60ca00148452f058adbe52e8fffaaf\\/Vector.png\",\n" +
        "                    \"richText\": \"Rewards and reward amounts are established and provided by your plan’s sponsor and not the insurer\\/claims administrator.\",\n" +
        "                    \"title\": \"Disclaimer\",\n" +
        "                    \"type\": \"primary\"\n" +
        "                },\n" +
        "                \"componentType\": \"banner\"\n" +
        "            },\n" +
        "            \"displayGlobalProgress\": false,\n" +
        "            \"endDate\": \"2023-08-31T04:00:00Z\",\n" +
        "            \"name\": \"Internal ECC 2023 Testing Rewards Program\",\n" +
        "            \"programHeader\": \"Reward Program\",\n" +
        "            \"programHeaderIcon\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1ELlVJrbYJAnqNEyk0AE3a\\/30606f9a17e2090c4ea4f17e12386c5e\\/Reward_Program_Icon.png\",\n" +
        "            \"programImage\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1RNA7AE0YDMBuUtZMaJyBT\\/30101b5aa92d3b6cd9b91ab7dcf69b5c\\/Cutting_Back_on_Smoking.png\",\n" +
        "            \"programRules\": \"<h3>Program Rules<\\/h3><p>To support your health and wellness goals, we are offering you the Hello World Reward Program.  Complete the following health activities by September 30, 2023 to redeem your incentive!<\\/p>\",\n" +
        "            \"richTextDescription\": \"<h3>Incentive<\\/h3><p>Earn 500 points by completing the required activities to earn your premium reduction for the next plan year. Earn 500 additional points to be entered in a raffle for $50 gift cards. <\\/p><h3>Details<\\/h3><h4>Required<\\/h4><p>Complete Health Risk Assessment - 250 Points\\nPreventive Exam - 250 Points<\\/p><h4>Additional Activities<\\/h4><p>Colorectal Cancer Screening - 250 Points \\nSee Your Doctor - 250 Points\\nEngage in Digital Health Program - 250 Points\\nComplete a Challenge - 250 Points<\\/p>\",\n" +
        "            \"startDate\": \"2023-07-05T04:00:00Z\",\n" +
        "            \"type\": \"reward\",\n" +
        "            \"id\": \"3UUmsdth7RlHzSkKWDPhym\"\n" +
        "        },\n" +
        "        \"userHealthCampaigns\": [\n" +
        "            {\n" +
        "                \"campaignId\": \"7tTb38Z2urQabkGxspOFTc\",\n" +
        "                \"campaignProgress\": {\n" +
        "                    \"current\": 0,\n" +
        "                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                    \"threshold\": 500,\n" +
        "                    \"unit\": \"rewards-points\"\n" +
        "                },\n" +
        "                \"campaignType\": \"reward\",\n" +
        "                \"completedComponentAttributes\": {\n" +
        "                    \"componentAttributes\": {\n" +
        "                        \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/5xSdu1qUscjBblENI48dM0\\/53945457d83c85b17871a89794f3d11b\\/Completion_1.png\",\n" +
        "                        \"richText\": \"\",\n" +
        "                        \"title\": \"\",\n" +
        "                        \"type\": \"primary\"\n" +
        "                    },\n" +
        "                    \"componentType\": \"banner\"\n" +
        "                },\n" +
        "                \"endDate\": \"2023-06-29T02:46:15Z\",\n" +
        "                \"name\": \"[W&R Sample 7.05] Tier 1 - Custom Prevention V1\\/3\",\n" +
        "                \"startDate\": \"2023-06-28T23:11:29.812197Z\",\n" +
        "                \"status\": \"completed\",\n" +
        "                \"userId\": \"b534312eb21c673fdb0e3592c7a204a7\",\n" +
        "                \"visibilityEndDate\": \"2023-09-30T23:59:59Z\",\n" +
        "                \"id\": \"dyn-camp-LoDqe0z6xAJ8DUVF1y79sTwmoB5VDqi1ZX69Q55HWT6ANNHPYyVbIZP\",\n" +
        "                \"type\": \"user-health-campaign\",\n" +
        "                \"campaign\": {\n" +
        "                    \"achievementsComponentAttributes\": {\n" +
        "                        \"componentAttributes\": {\n" +
        "                            \"iconUrl\": \"\",\n" +
        "                            \"text\": \"\",\n" +
        "                            \"title\": \"\"\n" +
        "                        },\n" +
        "                        \"componentType\": \"achievement\"\n" +
        "                    },\n" +
        "                    \"displayGlobalProgress\": false,\n" +
        "                    \"endDate\": \"2023-08-31T04:00:00Z\",\n" +
        "                    \"name\": \"Internal Earn your premium incentive\",\n" +
        "                    \"programHeader\": \"\",\n" +
        "                    \"programHeaderIcon\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1ELlVJrbYJAnqNEyk0AE3a\\/30606f9a17e2090c4ea4f17e12386c5e\\/Reward_Program_Icon.png\",\n" +
        "                    \"programImage\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/24jVC7zizt8uelsm23vCnx\\/7753981d9554b9635e620f4fdc5b1936\\/Overcoming_Negative_Self-Talk.png\",\n" +
        "                    \"programRules\": \"\",\n" +
        "                    \"richTextDescription\": \"<p>Earn 500 points to earn your premium reduction for the next plan year.<\\/p>\",\n" +
        "                    \"startDate\": \"2023-07-05T04:00:00Z\",\n" +
        "                    \"type\": \"reward\",\n" +
        "                    \"id\": \"7tTb38Z2urQabkGxspOFTc\"\n" +
        "                },\n" +
        "                \"userHealthCampaigns\": [\n" +
        "                    {\n" +
        "                        \"campaignId\": \"5QCsazuqaXgjQbgX8IQFi2\",\n" +
        "                        \"campaignProgress\": {\n" +
        "                            \"current\": 0,\n" +
        "                            \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                            \"threshold\": 500,\n" +
        "                            \"unit\": \"rewards-points\"\n" +
        "                        },\n" +
        "                        \"campaignType\": \"reward\",\n" +
        "                        \"completedComponentAttributes\": {\n" +
        "                            \"componentAttributes\": {\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/5xSdu1qUscjBblENI48dM0\\/53945457d83c85b17871a89794f3d11b\\/Completion_1.png\",\n" +
        "                                \"richText\": \"\",\n" +
        "                                \"title\": \"\",\n" +
        "                                \"type\": \"primary\"\n" +
        "                            },\n" +
        "                            \"componentType\": \"banner\"\n" +
        "                        },\n" +
        "                        \"endDate\": \"2023-06-29T02:46:16Z\",\n" +
        "                        \"name\": \"[W&R Sample 7.05] Group 1 - Custom Prevention V1\\/3\",\n" +
        "                        \"startDate\": \"2023-06-28T23:11:31.593048Z\",\n" +
        "                        \"status\": \"completed\",\n" +
        "                        \"userId\": \"b534312eb21c673fdb0e3592c7a204a7\",\n" +
        "                        \"visibilityEndDate\": \"2023-09-30T23:59:59Z\",\n" +
        "                        \"id\": \"dyn-camp-42k4SN5EkJTyTMawHmGE5iygVR3ASWt3QT62Qm2LiwmzvbhQV1aHvPA\",\n" +
        "                        \"type\": \"user-health-campaign\",\n" +
        "                        \"campaign\": {\n" +
        "                            \"achievementsComponentAttributes\": {\n" +
        "                                \"componentAttributes\": {\n" +
        "                                    \"iconUrl\": \"\",\n" +
        "                                    \"text\": \"\",\n" +
        "                                    \"title\": \"\"\n" +
        "                                },\n" +
        "                                \"componentType\": \"achievement\"\n" +
        "                            },\n" +
        "                            \"displayGlobalProgress\": false,\n" +
        "                            \"endDate\": \"2023-08-31T04:00:00Z\",\n" +
        "                            \"name\": \"Internal Complete these Activities\",\n" +
        "                            \"programHeader\": \"\",\n" +
        "                            \"programHeaderIcon\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1ELlVJrbYJAnqNEyk0AE3a\\/30606f9a17e2090c4ea4f17e12386c5e\\/Reward_Program_Icon.png\",\n" +
        "                            \"programImage\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/24jVC7zizt8uelsm23vCnx\\/7753981d9554b9635e620f4fdc5b1936\\/Overcoming_Negative_Self-Talk.png\",\n" +
        "                            \"programRules\": \"\",\n" +
        "                            \"richTextDescription\": \"<p>Earn up to 500 points to complete this group.<\\/p>\",\n" +
        "                            \"startDate\": \"2023-07-05T04:00:00Z\",\n" +
        "                            \"type\": \"reward\",\n" +
        "                            \"id\": \"5QCsazuqaXgjQbgX8IQFi2\"\n" +
        "                        },\n" +
        "                        \"userHealthActivities\": [\n" +
        "                            {\n" +
        "                                \"activityId\": \"2uFaIB7oI9WVxKyT4Wfxyi\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"Complete Health Assessment\",\n" +
        "                                \"required\": true,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-IBFQd9pgUB6igvegDTrWayFzjphdZocgMarFnvPhm7UCkkWlWDWmdtt\"\n" +
        "                            },\n" +
        "                            {\n" +
        "                                \"activityId\": \"78IbTsNXID7Y90wqB5mcAS\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"Preventive Exam\",\n" +
        "                                \"required\": true,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-uMqwFtgZTRRGaMyqjq7pOOGo7V7RElsux9KgHx0guWg0cwlBa8LsieH\"\n" +
        "                            }\n" +
        "                        ]\n" +
        "                    }\n" +
        "                ]\n" +
        "            },\n" +
        "            {\n" +
        "                \"campaignId\": \"2TuG3Ufvh2pg1AaoBMjwRM\",\n" +
        "                \"campaignProgress\": {\n" +
        "                    \"current\": 0,\n" +
        "                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                    \"threshold\": 500,\n" +
        "                    \"unit\": \"rewards-points\"\n" +
        "                },\n" +
        "                \"campaignType\": \"reward\",\n" +
        "                \"completedComponentAttributes\": {\n" +
        "                    \"componentAttributes\": {\n" +
        "                        \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/5xSdu1qUscjBblENI48dM0\\/53945457d83c85b17871a89794f3d11b\\/Completion_1.png\",\n" +
        "                        \"richText\": \"\",\n" +
        "                        \"title\": \"\",\n" +
        "                        \"type\": \"primary\"\n" +
        "                    },\n" +
        "                    \"componentType\": \"banner\"\n" +
        "                },\n" +
        "                \"endDate\": \"2023-06-29T02:46:16Z\",\n" +
        "                \"name\": \"[W&R Sample 7.05] Tier 2 - Custom Prevention V1\\/3\",\n" +
        "                \"startDate\": \"2023-06-28T23:11:34.527056Z\",\n" +
        "                \"status\": \"completed\",\n" +
        "                \"userId\": \"b534312eb21c673fdb0e3592c7a204a7\",\n" +
        "                \"visibilityEndDate\": \"2023-09-30T23:59:59Z\",\n" +
        "                \"id\": \"dyn-camp-dGwIDIZmHGmp5VHM5JXUSEJU816AQcxrDhCXSnFK7YTUIMdA7glbyXR\",\n" +
        "                \"type\": \"user-health-campaign\",\n" +
        "                \"campaign\": {\n" +
        "                    \"achievementsComponentAttributes\": {\n" +
        "                        \"componentAttributes\": {\n" +
        "                            \"iconUrl\": \"\",\n" +
        "                            \"text\": \"\",\n" +
        "                            \"title\": \"\"\n" +
        "                        },\n" +
        "                        \"componentType\": \"achievement\"\n" +
        "                    },\n" +
        "                    \"displayGlobalProgress\": false,\n" +
        "                    \"endDate\": \"2023-08-31T04:00:00Z\",\n" +
        "                    \"name\": \"Internal Complete to earn a chance to win!\",\n" +
        "                    \"programHeader\": \"\",\n" +
        "                    \"programHeaderIcon\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1ELlVJrbYJAnqNEyk0AE3a\\/30606f9a17e2090c4ea4f17e12386c5e\\/Reward_Program_Icon.png\",\n" +
        "                    \"programImage\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/24jVC7zizt8uelsm23vCnx\\/7753981d9554b9635e620f4fdc5b1936\\/Overcoming_Negative_Self-Talk.png\",\n" +
        "                    \"programRules\": \"\",\n" +
        "                    \"richTextDescription\": \"<p>Earn 500 additional points to be entered in a raffle for $50 gift cards.<\\/p>\",\n" +
        "                    \"startDate\": \"2023-07-05T04:00:00Z\",\n" +
        "                    \"type\": \"reward\",\n" +
        "                    \"id\": \"2TuG3Ufvh2pg1AaoBMjwRM\"\n" +
        "                },\n" +
        "                \"userHealthCampaigns\": [\n" +
        "                    {\n" +
        "                        \"campaignId\": \"2BKlq68r2i9jvdYfosz9VD\",\n" +
        "                        \"campaignProgress\": {\n" +
        "                            \"current\": 0,\n" +
        "                            \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                            \"threshold\": 500,\n" +
        "                            \"unit\": \"rewards-points\"\n" +
        "                        },\n" +
        "                        \"campaignType\": \"reward\",\n" +
        "                        \"completedComponentAttributes\": {\n" +
        "                            \"componentAttributes\": {\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/5xSdu1qUscjBblENI48dM0\\/53945457d83c85b17871a89794f3d11b\\/Completion_1.png\",\n" +
        "                                \"richText\": \"\",\n" +
        "                                \"title\": \"\",\n" +
        "                                \"type\": \"primary\"\n" +
        "                            },\n" +
        "                            \"componentType\": \"banner\"\n" +
        "                        },\n" +
        "                        \"endDate\": \"2023-06-29T02:46:17Z\",\n" +
        "                        \"name\": \"[W&R Sample 7.05] Group 2 - Custom Prevention V1\\/3\",\n" +
        "                        \"startDate\": \"2023-06-28T23:11:37.348499Z\",\n" +
        "                        \"status\": \"completed\",\n" +
        "                        \"userId\": \"b534312eb21c673fdb0e3592c7a204a7\",\n" +
        "                        \"visibilityEndDate\": \"2023-09-30T23:59:59Z\",\n" +
        "                        \"id\": \"dyn-camp-rwWgsHJU0B5D2dz3UrYpp5uRvarpZpGpY7amIKy4gzhMkixwwjW4LOZ\",\n" +
        "                        \"type\": \"user-health-campaign\",\n" +
        "                        \"campaign\": {\n" +
        "                            \"achievementsComponentAttributes\": {\n" +
        "                                \"componentAttributes\": {\n" +
        "                                    \"iconUrl\": \"\",\n" +
        "                                    \"text\": \"\",\n" +
        "                                    \"title\": \"\"\n" +
        "                                },\n" +
        "                                \"componentType\": \"achievement\"\n" +
        "                            },\n" +
        "                            \"displayGlobalProgress\": false,\n" +
        "                            \"endDate\": \"2023-08-31T04:00:00Z\",\n" +
        "                            \"name\": \"Internal Earn 500 Points\",\n" +
        "                            \"programHeader\": \"\",\n" +
        "                            \"programHeaderIcon\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/1ELlVJrbYJAnqNEyk0AE3a\\/30606f9a17e2090c4ea4f17e12386c5e\\/Reward_Program_Icon.png\",\n" +
        "                            \"programImage\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/24jVC7zizt8uelsm23vCnx\\/7753981d9554b9635e620f4fdc5b1936\\/Overcoming_Negative_Self-Talk.png\",\n" +
        "                            \"programRules\": \"\",\n" +
        "                            \"richTextDescription\": \"<p>Earn up to 500 points to complete this group.<\\/p>\",\n" +
        "                            \"startDate\": \"2023-07-05T04:00:00Z\",\n" +
        "                            \"type\": \"reward\",\n" +
        "                            \"id\": \"2BKlq68r2i9jvdYfosz9VD\"\n" +
        "                        },\n" +
        "                        \"userHealthActivities\": [\n" +
        "                            {\n" +
        "                                \"activityId\": \"K4mH1eLbYjLPgAzHlTQrI\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"See Your Doctor\",\n" +
        "                                \"required\": false,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-LmHJRUaqW7rc6OHxG2f0XglgEdeKmeCiNX2TJxW7rwEbagFahJrUQkz\"\n" +
        "                            },\n" +
        "                            {\n" +
        "                                \"activityId\": \"4OnMa5Bnqpkh94MoyZGup9\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"Complete a Challenge\",\n" +
        "                                \"required\": false,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-L8d6WZdFMlIkxO3rNbGCtxbZy8Ti9iK2tEHmXM7L54tvmLDBtZqkxPt\"\n" +
        "                            },\n" +
        "                            {\n" +
        "                                \"activityId\": \"2LHXG5iMzDhNNMwQ9V7L9Y\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"Engage in Digital Health Program\",\n" +
        "                                \"required\": false,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-orimpdspCD18dV5WHn5JqM5gFvDWbNTfXh4akngm7okXYdNFivRFEcD\"\n" +
        "                            },\n" +
        "                            {\n" +
        "                                \"activityId\": \"4aVn7rYH1ji6wZksRNhFfU\",\n" +
        "                                \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/3FbvHNbNXdXzxVu2H5kNMU\\/e3a1c767f8de875c4ad24fd739db7b69\\/Required_Activity.png\",\n" +
        "                                \"linkedEntity\": {},\n" +
        "                                \"name\": \"Colorectal Cancer Screening\",\n" +
        "                                \"required\": false,\n" +
        "                                \"reward\": {\n" +
        "                                    \"availableValue\": 250,\n" +
        "                                    \"earnedValue\": 0,\n" +
        "                                    \"iconUrl\": \"https:\\/\\/images.ctfassets.net\\/ts22362wzosi\\/6mMFDtb7npoXoMANckSYW\\/6a637b737e527973cd981715e0168b0b\\/Reward_Points.png\",\n" +
        "                                    \"text\": \"Points!\"\n" +
        "                                },\n" +
        "                                \"status\": \"suspended\",\n" +
        "                                \"type\": \"healthJourney_toolboxActivity\",\n" +
        "                                \"id\": \"dyn-camp-cQtONDXfszm85jhFaApyRgC1Kub488dFK5U7wQ28AkalprdfCWQYbV8\"\n" +
        "                            }\n" +
        "                        ]\n" +
        "                    }\n" +
        "                ]\n" +
        "            }\n" +
        "        ]\n" +
        "    }\n" +
        "}"

/**
 * Each call constructs a new MoshiJsonAdapter and parses the whole constant again, so nothing is
 * cached between calls. The !! turns a null result from fromStandardJson into a
 * NullPointerException at this line. Callers therefore get either a non-null
 * RewardsProgramResponse or an exception, never null. The payload is fixed, so renaming or
 * retyping a field in RewardsProgramResponse or its nested models also means editing the matching
 * key or value in the string. Otherwise the parsed object will no longer reflect the payload.
 */
fun getRewardsProgramMock(): RewardsProgramResponse =
    MoshiJsonAdapter().fromStandardJson(RewardsProgramResponse::class.java, REWARDS_PROGRAM_RESPONSE_MOCK)!!
